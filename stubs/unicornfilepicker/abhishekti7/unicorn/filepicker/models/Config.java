// Stand-in for com.github.abhishekti7:UnicornFilePicker (not served here), written from this
// project's calls: the settings the picker screen reads.
package abhishekti7.unicorn.filepicker.models;

import java.util.ArrayList;

public class Config {
    public static final Config INSTANCE = new Config();

    public boolean selectMultiple;
    public String rootDir;
    public boolean showHidden;
    public ArrayList<String> extensionFilters;
    public int reqCode;
    public boolean addItemDivider;
    /**
     * Only folders are listed, and a folder is what is picked.
     */
    public boolean showOnlyDirectory;
    public int themeId;

    public static Config getInstance() {
        return INSTANCE;
    }
}
