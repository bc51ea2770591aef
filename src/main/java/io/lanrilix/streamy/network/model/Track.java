/*
 * Typed tree for a decoded top100 reply: from the root, contents leads through
 * sectionListRenderer, a list of MusicContents, musicAnalyticsSectionRenderer and content, where
 * the chart data branches. content holds four parts: perspectiveMetadata with time bounds,
 * restrictions and request parameters; trackTypes with per-track entries; videos with per-video
 * entries; and artists with per-artist entries. Each entry branch pairs a listType string and
 * heroMetadata with a list of entries carrying thumbnails and chartEntryMetadata. Leaves are
 * Strings except isAvailable and isLaunched, so numbers arrive as text. The classes hold data
 * only, and any level never filled stays null, which every walk must check.
 */
package io.lanrilix.streamy.network.model;

import java.util.List;

public class Track {

    /**
     * Root of the chart data; if it is null, nothing below is reachable, so check it before
     * reading sectionListRenderer or anything under it.
     */
    public Contents contents;
    public ResponseContext responseContext;
    /**
     * The root and Contents each carry their own trackingParams with their own getter; they are
     * read separately and nothing here links their values.
     */
    String trackingParams;
    public String getTrackingParams () {
        return trackingParams;
    }

    public class Contents {

        String trackingParams;
        /**
         * Null when never filled; a walk must check it before reaching the contents list below.
         */
        public SectionListRenderer sectionListRenderer;
        public String getTrackingParams () {
            return trackingParams;
        }

        public class SectionListRenderer {

            /**
             * get(0) on an empty list throws IndexOutOfBoundsException, so check the size before
             * picking a section.
             */
            public List<MusicContents> contents;

            public class MusicContents {

                /**
                 * Each MusicContents wraps one renderer whose content is where the four branches
                 * sit; a section whose renderer was never filled leaves this null, and so leaves
                 * content unreachable.
                 */
                public MusicAnalyticsSectionRenderer musicAnalyticsSectionRenderer;

                public class MusicAnalyticsSectionRenderer {

                    public Content content;

                    public class Content {

                        /**
                         * Holds entityId, startTime, endTime, chartRestrictions and requestParams,
                         * which sit beside the three entry lists rather than inside any of them.
                         */
                        public PerspectiveMetadata perspectiveMetadata;


                        /**
                         * trackTypes, videos and artists are sibling lists under content; each
                         * element carries a listType string, and since this class gives those
                         * values no meaning, callers choose an element by comparing the string
                         * themselves.
                         */
                        public List<TrackTypes> trackTypes;

                        public List<Videos> videos;

                        /**
                         * Mirrors TrackTypes, but its heroMetadata and videoViews fields are
                         * package-private with no getters, so code outside this package can read
                         * only listType from it.
                         */
                        public class Videos {
                            String listType;

                            HeroMetadata heroMetadata;
                            public String getListType () {
                                return listType;
                            }

                            /**
                             * Same title, subTitle and banner URL as the TrackTypes hero data
                             * minus viewCount; it is a separate inner class, so the two types
                             * cannot stand in for each other even where fields match.
                             */
                            public class HeroMetadata {
                                String title;
                                String subTitle;
                                String heroBannerImageUrl;
                                public String getTitle () {
                                    return title;
                                }

                                public String getSubTitle () {
                                    return subTitle;
                                }

                                public String getHeroBannerImageUrl () {
                                    return heroBannerImageUrl;
                                }
                            }
                            List<VideoViews> videoViews;

                            /**
                             * Its thumbnail and chartEntryMetadata fields are package-private with
                             * no getter, unlike the public ones in TrackViews, so outside this
                             * package only the getters below can be used.
                             */
                            public class VideoViews {
                                String id;
                                String title;
                                String viewCount;
                                Thumbnail thumbnail;
                                /**
                                 * Duration arrives as text; any arithmetic on it needs parsing
                                 * first, and this class does not fix its format.
                                 */
                                String videoDuration;
                                String channelId;
                                String channelName;
                                /**
                                 * A primitive, so it reads false, never null, when left unset;
                                 * callers cannot tell an absent value from an explicit false.
                                 */
                                boolean isAvailable;
                                public String getId () {
                                    return id;
                                }
                                public String getTitle () {
                                    return title;
                                }
                                public String getViewCount () {
                                    return viewCount;
                                }
                                public String getVideoDuration () {
                                    return videoDuration;
                                }
                                public String getChannelId () {
                                    return channelId;
                                }
                                public String getChannelName () {
                                    return channelName;
                                }
                                public boolean getIsAvailable () {
                                    return isAvailable;
                                }

                                public class Thumbnail {
                                    /**
                                     * Package-private like the thumbnail field holding it; width
                                     * and height are strings, so sorting by size must parse them:
                                     * "640" and "1280" compare with "640" last as text, although
                                     * 640 is less than 1280.
                                     */
                                    List<Thumbnails> thumbnails;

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

                                ChartEntryMetadata chartEntryMetadata;

                                /**
                                 * Adds percentViewsChange to the three position fields of the
                                 * track metadata; all four are strings, so Integer.parseInt("12")
                                 * gives 12 while a null value throws NumberFormatException.
                                 */
                                public class ChartEntryMetadata {
                                    String currentPosition;
                                    String previousPosition;
                                    /**
                                     * Kept as text; if it holds a decimal,
                                     * Double.parseDouble("2.5") gives 2.5, whereas
                                     * Integer.parseInt throws on the same string.
                                     */
                                    String percentViewsChange;
                                    String periodsOnChart;
                                    public String getCurrentPosition () {
                                        return currentPosition;
                                    }

                                    public String getPreviousPosition () {
                                        return previousPosition;
                                    }

                                    public String getPercentViewsChange () {
                                        return percentViewsChange;
                                    }

                                    public String getPeriodsOnChart () {
                                        return periodsOnChart;
                                    }
                                }
                            }
                        }

                        /**
                         * One branch of track entries: a listType string, public heroMetadata with
                         * title, subTitle, viewCount and banner URL, and the public trackViews
                         * list.
                         */
                        public class TrackTypes {
                            String listType;
                            public HeroMetadata heroMetadata;
                            public String getListType () {
                                return listType;
                            }

                            public class HeroMetadata {
                                String title;
                                String subTitle;
                                String viewCount;
                                String heroBannerImageUrl;

                                public String getTitle () {
                                    return title;
                                }
                                public String getSubTitle () {
                                    return subTitle;
                                }
                                public String getViewCount () {
                                    return viewCount;
                                }

                                public String getHeroBannerImageUrl () {
                                    return heroBannerImageUrl;
                                }
                            }
                            /**
                             * Both a null list and an empty list mean no entries can be read, so
                             * both cases need handling before indexing.
                             */
                            public List<TrackViews> trackViews;

                            /**
                             * Repeats the field set of TrackViews in the artist reply model but is
                             * a separate nested type, so an entry from one reply cannot be passed
                             * where the other type is expected.
                             */
                            public class TrackViews {

                                String id;
                                String name;
                                public Thumbnail thumbnail;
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

                                /**
                                 * Public thumbnails list, so callers can walk it directly; each
                                 * entry's url, width and height are strings.
                                 */
                                public class Thumbnail {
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
                                 * Has only three fields and no percentViewsChange, unlike the
                                 * chart metadata under videos and artists.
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
                         * Only entityId, startTime and endTime have getters; chartRestrictions and
                         * requestParams are public fields to be followed directly.
                         */
                        public class PerspectiveMetadata {

                            String entityId;
                            /**
                             * startTime and endTime are strings, so comparing them as times means
                             * parsing them; this class does not set their format.
                             */
                            String startTime;
                            String endTime;
                            public ChartRestrictions chartRestrictions;
                            /**
                             * Nests chartParams, so its type and id sit two levels down:
                             * perspectiveMetadata.requestParams.chartParams.getId(), with each
                             * step able to be null.
                             */
                            public RequestParams requestParams;

                            public String getEntityId () {
                                return entityId;
                            }

                            public String getStartTime () {
                                return startTime;
                            }

                            public String getEndTime () {
                                return endTime;
                            }

                            public class RequestParams {

                                String perspective;
                                String flags;
                                public ChartParams chartParams;

                                public String getPerspective () {
                                    return perspective;
                                }
                                public String getFlags () {
                                    return flags;
                                }

                                public class ChartParams {
                                    String type;
                                    String id;

                                    public String getType () {
                                        return type;
                                    }
                                    public String getId () {
                                        return id;
                                    }


                                }
                            }

                            /**
                             * Its chartPeriods field is package-private with no getter, so outside
                             * this package only the ChartRestrictions object itself is reachable.
                             */
                            public class ChartRestrictions {

                                List<ChartPeriods> chartPeriods;

                                /**
                                 * Each period has its own id, startTime and endTime strings,
                                 * separate from the start and end times on PerspectiveMetadata.
                                 */
                                public class ChartPeriods {
                                    String id;
                                    String startTime;
                                    String endTime;

                                    public String getId () {
                                        return id;
                                    }
                                    public String getStartTime () {
                                        return startTime;
                                    }
                                    public String getEndTime () {
                                        return endTime;
                                    }
                                }
                            }
                        }

                        /**
                         * Artist entries sit beside trackTypes and videos; each element pairs a
                         * listType string with public heroMetadata and a public artistViews list.
                         */
                        public List<Artists> artists;

                        public class Artists {

                            String listType;
                            public HeroMetadata heroMetadata;

                            public String getListType () {
                                return listType;
                            }

                            /**
                             * Lacks subTitle, so only title, viewCount and heroBannerImageUrl can
                             * be read for the artist branch.
                             */
                            public class HeroMetadata {
                                String title;
                                String viewCount;
                                String heroBannerImageUrl;

                                public String getTitle () {
                                    return title;
                                }
                                public String getViewCount () {
                                    return viewCount;
                                }

                                public String getHeroBannerImageUrl () {
                                    return heroBannerImageUrl;
                                }
                            }
                            public List<ArtistViews> artistViews;

                            public class ArtistViews {
                                String id;
                                public Thumbnail thumbnail;
                                String name;
                                String viewCount;
                                /**
                                 * Follows the same rule as isAvailable on video entries: a
                                 * primitive that reads false when never set.
                                 */
                                boolean isLaunched;


                                public String getId () {
                                    return id;
                                }
                                public String getName () {
                                    return name;
                                }
                                public String getViewCount () {
                                    return viewCount;
                                }
                                public boolean getIsLaunched () {
                                    return isLaunched;
                                }
                                public class Thumbnail {
                                    public List<Thumbnails> thumbnails;

                                    /**
                                     * Artist thumbnails map only url, so no width or height is
                                     * available for choosing between sizes.
                                     */
                                    public class Thumbnails {

                                        String url;

                                        public String getUrl () {
                                            return url;
                                        }
                                    }
                                }

                                public ChartEntryMetadata chartEntryMetadata;

                                /**
                                 * Same four string fields as the video chart metadata, but a
                                 * distinct nested type, so the two cannot be used interchangeably.
                                 */
                                public class ChartEntryMetadata {
                                    String currentPosition;
                                    String previousPosition;
                                    String percentViewsChange;
                                    String periodsOnChart;
                                    public String getCurrentPosition () {
                                        return currentPosition;
                                    }

                                    public String getPreviousPosition () {
                                        return previousPosition;
                                    }

                                    public String getPercentViewsChange () {
                                        return percentViewsChange;
                                    }

                                    public String getPeriodsOnChart () {
                                        return periodsOnChart;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * maxAgeSeconds is text: Integer.parseInt("600") gives 600, while a null value throws
     * NumberFormatException, so check it first; visitorData stays an opaque string.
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
