/*
 * Wraps the callback-based platform TopicsManager.getTopics as a suspend call and copies each
 * returned topic into a TopicEntry list. The request comes from the overridable buildRequest,
 * which by default sets only the ads SDK name. Calling getTopics requires the adservices topics
 * permission.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.suspendCancellableCoroutine
import m0.h_2

abstract class TopicsClient(private val mTopicsManager: TopicsManager) : TopicsDataSource() {
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
    override suspend fun getTopics(params: TopicsRequestParams): TopicsResponse {
        val request = buildRequest(params)
        val response = suspendCancellableCoroutine<GetTopicsResponse> {
            mTopicsManager.getTopics(
                request,
                { r -> r.run() }, h_2(it)
            )
        }
        val topics = ArrayList<TopicEntry>()
        // Topics keep the response's order; each entry copies the taxonomy version, model version
        // and topic id.
        for (topic in response.topics) {
            topics.add(TopicEntry(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
        }
        return TopicsResponse(topics)
    }

    open fun buildRequest(params: TopicsRequestParams): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(params.adsSdkName).build()
    }
}
