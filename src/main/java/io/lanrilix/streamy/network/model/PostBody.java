package io.lanrilix.streamy.network.model;

/**
 * Request body of the browse POSTs; Gson writes each field under its own name.
 */
public class PostBody {
    PostBodyContext context;
    String query;
    String browseId;

    public PostBody(PostBodyContext context, String query, String browseId) {
        this.context = context;
        this.query = query;
        this.browseId = browseId;
    }
}
