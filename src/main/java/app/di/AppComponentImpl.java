package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class AppComponentImpl implements AppComponent {
   /**
    * DoubleCheck caches the first get() result, so every consumer shares one application object.
    */
   public Provider<Context> contextProvider;

   public AppComponentImpl(final AppModule appModuleParam, final Builder daggerParam) {
      // Wrap the provider so the application context is created only once
      this.contextProvider = DoubleCheck.provider(new ApplicationProvider(appModuleParam));
   }
}
