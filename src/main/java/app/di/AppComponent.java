/*
 * Singleton-scoped dependency component interface that declares no provision methods or members.
 */
package app.di;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
}
