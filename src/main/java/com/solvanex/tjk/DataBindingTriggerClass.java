/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.solvanex.tjk;

public class DataBindingTriggerClass {
}
