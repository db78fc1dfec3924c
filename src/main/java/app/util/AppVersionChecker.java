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
            v.b.b.c connection = (v.b.b.c) q.b.d0.a_2.e("https://play.google.com/store/apps/details?id=com.dravivo.sureportal&hl=en");
            v.b.b.c.c_2 request = (v.b.b.c.c_2) connection.a_5;
            Objects.requireNonNull(request);
            q.b.d0.a_2.n(true, "Timeout milliseconds must be 0 (infinite) or greater");
            request.e = 30000;
            q.b.d0.a_2.y("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6", "User agent must not be null");
            ((v.b.b.c.b) connection.a_5).f("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            q.b.d0.a_2.y("http://www.google.com", "Referrer must not be null");
            ((v.b.b.c.b) connection.a_5).f("Referer", "http://www.google.com");
            v.b.d.g document = connection.b();
            Iterator<v.b.d.i_2> iterator = q.b.d0.a_2.d(new v.b.f.d.m_2("Current Version"), document).iterator();
            Iterator<v.b.d.i_2> childIterator;
            // The version is the text of the first child of the first matching element that has children
            do
            {
                if (!iterator.hasNext())
                    return "";
                v.b.d.i_2 element = iterator.next();
                element.I();
                childIterator = element.I().iterator();
            } while (!childIterator.hasNext());
            return childIterator.next().J();
        }
        catch (IOException e)
        {
        }

        return "";
    }

    public AppVersionChecker()
    {
    }
}
