// Stands in for androidx privacy-sandbox's TopicsManagerFutures.Api33Ext4JavaImpl (not served
// here): the topics manager it wraps.
package app.coroutines

import app.topics.TopicsDataSource

class FlowHolder(val factory: TopicsDataSource)
