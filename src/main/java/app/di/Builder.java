package app.di;

/**
 * Builds the application component from its module.
 */
public final class Builder {
    public AppModule appModule;

    public Builder appModule(AppModule appModule) {
        this.appModule = appModule;
        return this;
    }

    public AppComponent build() {
        return new AppComponentImpl(appModule, this);
    }
}
