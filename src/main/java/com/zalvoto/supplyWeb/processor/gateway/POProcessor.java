/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class POProcessor {}
