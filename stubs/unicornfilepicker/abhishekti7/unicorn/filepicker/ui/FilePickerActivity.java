// Stand-in for com.github.abhishekti7:UnicornFilePicker (not served here), written from this
// project's calls: browses folders from Config.rootDir and returns the picked paths under
// "filePaths".
package abhishekti7.unicorn.filepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import abhishekti7.unicorn.filepicker.models.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * This stub ignores Config.addItemDivider and Config.reqCode, unlike the library, whose list draws
 * dividers between items when addItemDivider is set.
 */
public class FilePickerActivity extends Activity {
    public Config config = Config.getInstance();
    public File currentDir;
    public ArrayList<File> entries = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ArrayList<String> selected = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (config.themeId != 0) {
            setTheme(config.themeId);
        }
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button pickFolder = new Button(this);
        pickFolder.setText(android.R.string.ok);
        pickFolder.setVisibility(config.showOnlyDirectory ? View.VISIBLE : View.GONE);
        pickFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(currentDir);
            }
        });
        layout.addView(pickFolder);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = entries.get(position);
                if (file.isDirectory()) {
                    open(file);
                } else {
                    select(file);
                }
            }
        });
        layout.addView(listView);
        setContentView(layout);
        open(new File(config.rootDir != null ? config.rootDir : Environment.getExternalStorageDirectory().getAbsolutePath()));
    }

    /**
     * Lists the folder: parent first, then sub-folders, then (unless only folders are picked) the
     * files that pass the extension filters.
     */
    public void open(File dir) {
        currentDir = dir;
        entries.clear();
        adapter.clear();
        if (dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            adapter.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (!config.showHidden && file.getName().startsWith(".")) {
                    continue;
                }
                if (!file.isDirectory() && (config.showOnlyDirectory || !passesFilter(file))) {
                    continue;
                }
                entries.add(file);
                adapter.add(file.getName());
            }
        }
    }

    public boolean passesFilter(File file) {
        if (config.extensionFilters == null || config.extensionFilters.isEmpty()) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : config.extensionFilters) {
            if (name.endsWith("." + extension.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the path; a single pick returns at once.
     */
    public void select(File file) {
        selected.add(file.getAbsolutePath());
        // With selectMultiple set, each tap in this stub only adds a path, and a repeated tap adds
        // it again. The activity never sets a result or finishes, because it has no done control,
        // unlike the library, which returns the chosen list from its own done action.
        if (!config.selectMultiple) {
            Intent result = new Intent();
            result.putStringArrayListExtra("filePaths", selected);
            setResult(RESULT_OK, result);
            finish();
        }
    }
}
