package com.teldarel.changer;

/**
 * Empty marker class for data binding code generation.
 */
public class DataBindingTriggerClass {

}
