/*
 * Stand-in for the NewPipe extractor library (org.schabi.newpipe.extractor), which no registry
 * serves here: the services the app compares ids with. The service it reads from, YouTube, is
 * id 0, which is what MainActivity passes to ExtractorHelper.
 */
package org.schabi.newpipe.extractor;

public final class ServiceList {

    public static final Service SoundCloud = new Service(1);

    public static final class Service {
        private final int serviceId;

        Service(int serviceId) {
            this.serviceId = serviceId;
        }

        public int getServiceId() {
            return serviceId;
        }
    }
}
