/*
 * Declares the properties of a skill service sub-item, mostly mutable, plus a copy method every
 * implementer must supply.
 */
package com.solvanex.open

/**
 * 技能服务子项的抽象接口
 */
interface SkillServiceItemBindingModel{
    var title:String
    val priceValue:Double
    var skillTypeStr:String
    val priceStr:String
    var priceInput:String
    var indexItem:Int
    var description:String
    var id:Long
    var isDelete:Boolean
    var check_service:Boolean
    fun copyForSelection(): SkillServiceItemBindingModel
}
