package app.assessment

import app.session3.AssessmentInput

/**
 * What the daily screen shows for the interpreter's current screen: the life assessment screen,
 * a question screen, or a video.
 */
sealed class VideoContent {
    data class UrlContent(val url: AssessmentInput) : VideoContent()
    data class ImageContent(val image: DailyFlowViewState) : VideoContent()
    data class LocalVideoContent(val videoState: DailyVideoViewState) : VideoContent()
}
