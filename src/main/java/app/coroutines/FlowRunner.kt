/*
 * Runs one suspending topics request, passing the params to the holder's factory.
 */
package app.coroutines

import app.topics.TopicsRequestParams

class FlowRunner(private val holder: FlowHolder, private val client: TopicsRequestParams) {
    suspend fun runTask(): Any? = holder.factory.getTopics(client)
}
