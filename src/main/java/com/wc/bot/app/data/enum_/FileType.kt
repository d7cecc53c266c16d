package com.wc.bot.app.data.enum_

/**
 * type is sent as the quota contentType and the audit-scheme type; the scheme page hands the
 * scheme type back in SchemeMessage.type (1 picture, 2 video, 3 audio). The AIGC types are the
 * documents' AIGC content types.
 */
enum class FileType(val type: Int) {
    PictureWC(1),
    VideoWC(2),
    AudioWC(3),
    /**
     * The AIGC types start at 10, apart from the scheme types 1 to 3.
     */
    TextAIGC(10),
    PictureAIGC(11),
    VideoAIGC(12)
}
