/*
 * Holds the application instance given at construction, so providers can return it later.
 */
package app.di;

import com.dravivo.sureportal.app.SurePortalApplication;

public class AppModule {
    public final SurePortalApplication application;

    public AppModule(SurePortalApplication application) {
        this.application = application;
    }
}
