/*
 * Typed tree for a decoded artistDetail reply, walked by following fields from contents through
 * sectionListRenderer, a list of MusicContents, musicAnalyticsSectionRenderer and content. Below
 * content the tree splits: perspectiveMetadata carries a name and hero banner data, while
 * trackTypes holds lists of trackViews, each with thumbnails and chart-entry metadata. Every leaf
 * is a String, counts and positions included, so callers parse them themselves. The classes hold
 * data and run no logic, and any level never filled stays null, so each step of a walk needs a
 * null check.
 */
package io.lanrilix.streamy.network.model;

import java.util.List;

public class ArtistDetail {

    /**
     * Root of the data path; if it is null, nothing below it can be reached, so check it before
     * reading sectionListRenderer.
     */
    public Contents contents;
    public ResponseContext responseContext;
    /**
     * Package-private with no getter, so code outside this package cannot read it.
     */
    String trackingParams;

    public class Contents {

        public SectionListRenderer sectionListRenderer;

        public class SectionListRenderer {

            /**
             * get(0) on an empty list throws IndexOutOfBoundsException, so check the size before
             * picking a section.
             */
            public List<MusicContents> contents;

            public class MusicContents {

                public MusicAnalyticsSectionRenderer musicAnalyticsSectionRenderer;

                public class MusicAnalyticsSectionRenderer {

                    public Content content;

                    public class Content {

                        public PerspectiveMetadata perspectiveMetadata;


                        /**
                         * Each TrackTypes pairs a listType string with its own trackViews list;
                         * this class assigns no meaning to listType values, so callers choose a
                         * branch by comparing the string themselves.
                         */
                        public List<TrackTypes> trackTypes;

                        public class TrackTypes {

                            String listType;
                            /**
                             * Unlike the chart reply model, this TrackTypes has no heroMetadata,
                             * so only listType and the entries can be read.
                             */
                            public List<TrackViews> trackViews;
                            public String getListType () {
                                return listType;
                            }

                            public class TrackViews {

                                String id;
                                String name;
                                public Thumbnail thumbnail;
                                /**
                                 * Held as text: Long.parseLong("1500") gives 1500, but a null or
                                 * non-digit value makes it throw NumberFormatException.
                                 */
                                String viewCount;
                                String encryptedVideoId;
                                String videoDuration;
                                String artistId;
                                String artistName;

                                public String getId () {
                                    return id;
                                }
                                public String getName () {
                                    return name;
                                }
                                public String getViewCount () {
                                    return viewCount;
                                }
                                public String getEncryptedVideoId () {
                                    return encryptedVideoId;
                                }
                                public String getVideoDuration () {
                                    return videoDuration;
                                }
                                public String getArtistId () {
                                    return artistId;
                                }
                                public String getArtistName () {
                                    return artistName;
                                }

                                public class Thumbnail {
                                    /**
                                     * width and height are strings, so picking the largest
                                     * thumbnail must parse them: as strings "90" sorts after "120"
                                     * because '9' is greater than '1', yet 90 is less than 120 as
                                     * numbers.
                                     */
                                    public List<Thumbnails> thumbnails;

                                    public class Thumbnails {

                                        String url;
                                        String width;
                                        String height;

                                        public String getUrl () {
                                            return url;
                                        }
                                        public String getWidth () {
                                            return width;
                                        }
                                        public String getHeight () {
                                            return height;
                                        }
                                    }
                                }

                                public ChartEntryMetadata chartEntryMetadata;

                                /**
                                 * All three positions are strings; arithmetic on them needs
                                 * Integer.parseInt on each, for example "7" and "3" give 7 - 3 =
                                 * 4, and a null value throws NumberFormatException.
                                 */
                                public class ChartEntryMetadata {
                                    String currentPosition;
                                    String previousPosition;
                                    String periodsOnChart;
                                    public String getCurrentPosition () {
                                        return currentPosition;
                                    }
                                    public String getPeriodsOnChart () {
                                        return periodsOnChart;
                                    }
                                    public String getPreviousPosition () {
                                        return previousPosition;
                                    }
                                }
                            }
                        }

                        /**
                         * Unlike the chart reply model, perspective data here carries a name and
                         * heroMetadata with a banner URL and title, and no time bounds,
                         * restrictions or request parameters.
                         */
                        public class PerspectiveMetadata {

                            String name;
                            public HeroMetadata heroMetadata;
                            public String getName () {
                                return name;
                            }

                            public class HeroMetadata {
                                String heroBannerImageUrl;
                                String title;

                                public String getTitle () {
                                    return title;
                                }

                                public String getHeroBannerImageUrl () {
                                    return heroBannerImageUrl;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * maxAgeSeconds is text: Integer.parseInt("300") gives 300, while a null value throws
     * NumberFormatException; visitorData is kept as an opaque string.
     */
    public class ResponseContext {

        String maxAgeSeconds;
        String visitorData;

        public String getVisitorData () {
            return visitorData;
        }

        public String getMaxAgeSeconds () {
            return maxAgeSeconds;
        }
    }
}
