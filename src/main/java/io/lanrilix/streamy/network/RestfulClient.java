/*
 * Declares a class with no fields, constructors or methods.
 */
package io.lanrilix.streamy.network;

public class RestfulClient {
}
