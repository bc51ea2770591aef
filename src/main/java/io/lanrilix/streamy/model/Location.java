package io.lanrilix.streamy.model;

/**
 * A country entry of the location list; LocationRecyclerAdapter keeps its field of this type unused.
 */
public class Location {
}
