/*
 * Mutable holder for one service-item order: item id, quantity and total price as strings,
 * expected time window, coordinates, address parts and remark.
 */
package com.solvanex.open

class ServiceItemOrder(
    var serviceItemId: Long = 0L,
    var quantity: String = "",
    var totalPrice: String = "",
    var expectStartTime: String = "",
    var expectEndTime: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var province: String = "",
    var city: String = "",
    var street: String = "",
    var address: String = "",
    var orderRemark: String = ""
)
