// Stand-in for the picker screen of the app maker's private file picker (com.lacviet.spfilepicker,
// not published), written from this project's calls: it lists the photos (type 17) or documents
// (type 18) on the device storage and returns the picked paths.
package com.lacviet.spfilepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files under external storage, down to four folder levels below it, whose extension
 * fits the requested type: photo extensions for type 17, otherwise the document extensions plus
 * PickerManager's extra types. Each tap adds a path, and once maxCount paths are chosen, or at
 * once when it is negative, they join PickerManager's shared list and return under SELECTED_PHOTOS
 * or SELECTED_DOCS.
 */
public class FilePickerActivity extends Activity {
    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    public static final List<String> PHOTO_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    public static final List<String> DOC_TYPES = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx",
            "txt", "zip", "rar");

    public int pickerType;
    public ArrayList<String> paths = new ArrayList<>();
    public ArrayList<String> selected = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PickerManager.INSTANCE.theme != 0) {
            setTheme(PickerManager.INSTANCE.theme);
        }
        super.onCreate(savedInstanceState);
        pickerType = getIntent().getIntExtra(FilePickerBuilder.EXTRA_PICKER_TYPE, FilePickerBuilder.DOC_PICKER);
        collect(Environment.getExternalStorageDirectory(), 0);
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(paths.get(position));
            }
        });
        setContentView(listView);
    }

    /**
     * Adds the files of the picked kind below dir, a few folder levels deep.
     */
    public void collect(File dir, int depth) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null || depth > 4) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, depth + 1);
            } else if (isWanted(file.getName())) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    public boolean isWanted(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (pickerType == FilePickerBuilder.MEDIA_PICKER) {
            return PHOTO_TYPES.contains(extension);
        }
        return DOC_TYPES.contains(extension) || PickerManager.INSTANCE.fileTypes.contains(extension);
    }

    /**
     * Adds the path; once maxCount paths are picked (1 in this app) the result is returned.
     */
    public void pick(String path) {
        if (!selected.contains(path)) {
            selected.add(path);
        }
        int maxCount = PickerManager.INSTANCE.maxCount;
        if (maxCount < 0 || selected.size() >= maxCount) {
            boolean media = pickerType == FilePickerBuilder.MEDIA_PICKER;
            (media ? PickerManager.INSTANCE.mediaFiles : PickerManager.INSTANCE.docFiles).addAll(selected);
            Intent result = new Intent();
            result.putStringArrayListExtra(media ? KEY_SELECTED_MEDIA : KEY_SELECTED_DOCS, selected);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
