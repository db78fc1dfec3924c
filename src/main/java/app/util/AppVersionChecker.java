/*
 * Reads the app's published version from its store listing page. call() downloads the page with
 * jsoup and returns the text found next to the "Current Version" label. It runs as a Callable
 * through the shared instance and blocks on the network until the timeout, so on Android it
 * belongs off the main thread. An I/O failure, or a page without a usable label, yields "" rather
 * than an exception.
 */
package app.util;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppVersionChecker implements Callable
{

    public static final AppVersionChecker instance = new AppVersionChecker();

    public final Object call()
    {
        try
        {
            org.jsoup.helper.HttpConnection connection = (org.jsoup.helper.HttpConnection) org.jsoup.Jsoup.connect("https://play.google.com/store/apps/details?id=com.dravivo.sureportal&hl=en");
            org.jsoup.helper.HttpConnection.Request request = (org.jsoup.helper.HttpConnection.Request) connection.request();
            Objects.requireNonNull(request);
            org.jsoup.helper.Validate.isTrue(true, "Timeout milliseconds must be 0 (infinite) or greater");
            // Request timeout of 30 000 milliseconds.
            request.timeout(30000);
            org.jsoup.helper.Validate.notNull("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6", "User agent must not be null");
            connection.request().header("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            org.jsoup.helper.Validate.notNull("http://www.google.com", "Referrer must not be null");
            connection.request().header("Referer", "http://www.google.com");
            org.jsoup.nodes.Document document = connection.get();
            // ContainsOwnText matches elements whose own text, not their children's, contains the
            // label, ignoring case.
            Iterator<org.jsoup.nodes.Element> iterator = org.jsoup.select.Collector.collect(new org.jsoup.select.Evaluator.ContainsOwnText("Current Version"), document).iterator();
            Iterator<org.jsoup.nodes.Element> childIterator;
            // The version is the text of the first sibling of the first matching element that has siblings
            do
            {
                if (!iterator.hasNext())
                    return "";
                org.jsoup.nodes.Element element = iterator.next();
                element.siblingElements();
                childIterator = element.siblingElements().iterator();
            } while (!childIterator.hasNext());
            // Example: a label element with sibling elements A and B returns A's text; a match
            // with no siblings is skipped and the next match is tried.
            return childIterator.next().text();
        }
        catch (IOException e)
        {
        }

        // Reached only after an IOException; other exceptions are not caught here and reach the
        // caller.
        return "";
    }

    public AppVersionChecker()
    {
    }
}
