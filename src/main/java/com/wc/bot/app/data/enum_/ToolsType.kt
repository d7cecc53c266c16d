/*
 * Enumerates the tool kinds; each constant carries a fixed string code in value.
 */
package com.wc.bot.app.data.enum_

/**
 * Because value is a var, reassigning it changes that constant's code for all code in the process.
 */
enum class ToolsType(var value: String) {

    WCText("WENZIWACUO"),           //文字挖错
    WCPicture("TUPIANWACUO"),       //图片挖错
    WCVideo("SHIPINWACUO"),         //视频挖错
    WCBig("DAGAOJIANSHENHE"),       //大稿件审核
    AIGCText("WENZIJIANCE"),        //AIGC文字检测
    AIGCPicture("TUPIANJIANCE"),    //AIGC图片检测
    AIGCVideo("SHIPINJIANCE");      //AIGC视频检测

}
