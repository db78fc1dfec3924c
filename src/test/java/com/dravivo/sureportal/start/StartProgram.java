/*
 * Runs the app from its launcher against the local StandInServer and saves a PNG of every activity
 * each time it resumes. A lifecycle callback, registered before the launch, posts a drawing job
 * onto each resumed window so the drawing runs on a later pass of the main looper. The count field
 * numbers the files in the order screens resumed. After printing the server address and launching,
 * settle() keeps the main looper turning for a short while so the first screens get drawn.
 */
package com.dravivo.sureportal.start;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): the stand-in server and the launcher under Robolectric, writing a PNG
 * of each screen the program opens to target/screens. Not a test: its name keeps it out of the
 * test run; `bash start` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppTest {
    /**
     * Shared by every resumed activity and incremented before use, so the first file is numbered
     * 01.
     */
    private int count;

    @Test
    public void start() {
        File dir = new File("target/screens");
        dir.mkdirs();
        // Registered before Program.start(), so the launcher's own first resume is caught too.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                View root = activity.getWindow().getDecorView();
                // Posting defers the drawing until the looper next runs. For example, the second
                // screen to resume, if it is a LoginActivity, becomes 02-LoginActivity.png. A
                // screen that resumes twice gets two files.
                root.post(() -> write(root, new File(dir, String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName()))));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        System.out.println("Stand-in server: https://" + server().address() + "/");
        Program.start();
        settle();
    }

    private static void write(View root, File file) {
        // A view that has not been laid out yet has a zero width or height, which createBitmap
        // rejects, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("Screen: " + file.getPath());
        } catch (IOException e) {
            // The checked exception is rethrown unchecked because the posted lambda cannot throw
            // it; it surfaces while the main looper runs the job.
            throw new IllegalStateException(e);
        }
    }
}
