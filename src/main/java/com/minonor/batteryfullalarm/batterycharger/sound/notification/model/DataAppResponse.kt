/*
 * Wraps a single DataCategoryAnimation under the property data.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

class DataAppResponse (val data: DataCategoryAnimation){
}
