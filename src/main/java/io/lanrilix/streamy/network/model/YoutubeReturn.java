/*
 * Model for one element of the watch reply list: data leads to swfcfg, then args, ending at a
 * single string field readable directly or through its getter.
 */
package io.lanrilix.streamy.network.model;

public class YoutubeReturn {

    public Data data;

    public class Data {

        public Swfcfg swfcfg;

        public class Swfcfg {

            public Args args;

            public class Args {
                public String url_encoded_fmt_stream_map;
                public String getUrl_encoded_fmt_stream_map () {
                    return url_encoded_fmt_stream_map;
                }
            }
        }
    }
}
