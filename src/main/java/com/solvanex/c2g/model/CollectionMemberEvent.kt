/*
 * Holds either an all-members flag or an editable list of Long member ids.
 */
package com.solvanex.c2g.model

class CollectionMemberEvent(var isAll:Boolean=false,var memberlist: MutableList<Long> = mutableListOf())
