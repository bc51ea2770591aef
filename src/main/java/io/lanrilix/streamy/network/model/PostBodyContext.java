/*
 * Stores the PostBodyClient given to its constructor in a package-private field.
 */
package io.lanrilix.streamy.network.model;

public class PostBodyContext {
    PostBodyClient client;

    public PostBodyContext(PostBodyClient client) {
        this.client = client;
    }
}
