/*
 * Holds string constants for business categories, each equal to its own name. They cover chat
 * audio, image, video and file, skill and task items with image and file variants, the front and
 * back of an identity document, entrepreneurship proof and complaint evidence, the avatar, the
 * feed and complaints.
 */
package com.solvanex.open

object BusinessType {
    const val IM_AUDIO = "IM_AUDIO"
    const val IM_IMAGE = "IM_IMAGE"
    const val IM_VIDEO = "IM_VIDEO"
    const val IM_FILE = "IM_FILE"

    const val APP_SKILL = "APP_SKILL"
    const val APP_SKILL_IMAGE = "APP_SKILL_IMAGE"
    const val APP_SKILL_FILE = "APP_SKILL_FILE"
    const val APP_IDENTITY_FRONT = "APP_IDENTITY_FRONT"//正面
    const val APP_IDENTITY_BACK = "APP_IDENTITY_BACK"//反面
    const val APP_ENTREPRENEURSHIP_QUALIFICATION = "APP_ENTREPRENEURSHIP_QUALIFICATION"//创业证明
    const val APP_ENTREPRENEURSHIP_COMPLAINT = "APP_ENTREPRENEURSHIP_COMPLAINT"//投诉证据

    const val APP_TASK = "APP_TASK"
    const val APP_TASK_IMAGE = "APP_TASK_IMAGE"
    const val APP_TASK_FILE = "APP_TASK_FILE"

    const val APP_AVATAR = "APP_AVATAR"
    const val APP_FEED = "APP_FEED"
    const val APP_COMPLAINT = "APP_COMPLAINT"

}
