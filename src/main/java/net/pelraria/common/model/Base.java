/*
 * Empty class with no fields, methods or constructors of its own.
 */
package net.pelraria.common.model;

public class Base {
}
