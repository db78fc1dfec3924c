/*
 * Supplies the module's application instance on each get call, and fails fast when that instance
 * is null.
 */
package app.di;

import com.dravivo.sureportal.app.SurePortalApplication;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
   public final AppModule module;

   public ApplicationProvider(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      SurePortalApplication application = this.module.application;
      // The null check runs on every get rather than at construction, so a null application fails
      // only when first requested.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      return application;
   }
}
