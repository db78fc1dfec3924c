// Stand-in for the selection state of the app maker's private file picker
// (com.lacviet.spfilepicker, not published), written from this project's calls.
package com.lacviet.spfilepicker;

import java.util.ArrayList;

/**
 * Settings and selections shared by every picker launch.
 */
public class PickerManager {
    public static final PickerManager INSTANCE = new PickerManager();

    /**
     * At most this many files are picked; -1 is no limit.
     */
    public int maxCount = -1;
    public int theme;
    public int cameraDrawable;
    public String providerAuthorities;
    public ArrayList<String> mediaFiles = new ArrayList<>();
    public ArrayList<String> docFiles = new ArrayList<>();
    /**
     * File extensions picked as documents besides the default ones.
     */
    public ArrayList<String> fileTypes = new ArrayList<>();
}
