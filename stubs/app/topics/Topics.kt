// Stands in for androidx privacy-sandbox ads-adservices' topics API (not served here): the request
// (GetTopicsRequest), the manager (TopicsManager), the response (GetTopicsResponse) and Topic.
package app.topics

class TopicsRequestParams(val adsSdkName: String = "")

abstract class TopicsDataSource {
    abstract suspend fun getTopics(params: TopicsRequestParams): TopicsResponse
}

class TopicsResponse(val topics: List<TopicEntry>)

class TopicEntry(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
