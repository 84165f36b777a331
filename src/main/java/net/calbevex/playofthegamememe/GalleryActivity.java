/*
 * Lists files named .png, .jpg or .jpeg from the app's pictures folder in a RecyclerView, most
 * recently modified first, between a header row and a footer row. The folder is read on an
 * AsyncTask started in onCreate. Only onPostExecute, on the main thread, fills the shared memes
 * list, notifies the adapter, hides the progress view and switches between the list and the hint.
 * MemeAdapter reads that same list, offset by one for the header. Each image row's remove button
 * deletes its file, then drops it from the list and from the adapter.
 */
package net.calbevex.playofthegamememe;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import net.calbevex.playofthegamememe.databinding.GalleryActivityBinding;
import net.calbevex.playofthegamememe.databinding.ImageGalleryItemBinding;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The saved memes, newest first, each with its date and buttons to share or remove it.
 */
public class GalleryActivity extends AppCompatActivity {
    private GalleryActivityBinding binding;
    /**
     * Filled once after the background listing and afterwards only shrunk by removals. The image
     * at adapter position p is index p - 1 here.
     */
    private final List<File> memes = new ArrayList<>();
    private final MemeAdapter adapter = new MemeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        new AsyncTask<Void, Void, List<File>>() {
            @Override
            protected List<File> doInBackground(Void... voids) {
                // listFiles returns null when the folder doesn't exist or can't be read. The
                // filter keeps regular files whose names end in .png, .jpg or .jpeg in any letter
                // case: A.JPG passes, while a.gif and a folder named x.png don't.
                final File[] files = new File(StorageHelper.getAppPicturesPath())
                        .listFiles(file -> file.isFile() && file.getName().matches("(?i).*\\.(png|jpe?g)"));
                // A null listing becomes an empty list, so a missing folder ends in the no-meme
                // hint rather than an exception.
                final List<File> found = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
                // b is compared before a so the larger timestamp comes first. Files modified at
                // 1_600_000_000_000 and 1_700_000_000_000 ms come out as the 1_700… file, then the
                // 1_600… file.
                found.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                return found;
            }

            @Override
            protected void onPostExecute(List<File> found) {
                // Runs on the main thread, so the list the adapter reads is changed only there.
                memes.addAll(found);
                adapter.notifyDataSetChanged();
                binding.progress.setVisibility(View.GONE);
                showHintWhenEmpty();
            }
        }.execute();
    }

    private void showHintWhenEmpty() {
        // Called after loading and after each removal; the hint and the list are never visible at
        // the same time.
        binding.noMemeHint.setVisibility(memes.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(memes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The header, one item a meme, and the footer. Each view type is the layout it inflates.
     */
    private class MemeAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public int getItemCount() {
            // Two extra rows: the header at 0 and the footer at memes.size() + 1. With 2 memes the
            // count is 4, and the images sit at positions 1 and 2.
            return memes.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return R.layout.item_header_gallery;
            }
            // Only position memes.size() + 1 lies past the images. With 2 memes, position 3 is the
            // footer.
            return position > memes.size() ? R.layout.item_footer_gallery : R.layout.item_image_gallery;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is itself a layout id, so it goes straight to inflate, and the binding
            // class that comes back depends on that layout.
            return new Holder(DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // Header and footer rows have nothing to bind.
            if (!(holder.binding instanceof ImageGalleryItemBinding)) {
                return;
            }
            final ImageGalleryItemBinding item = (ImageGalleryItemBinding) holder.binding;
            // Minus one skips the header row.
            final File file = memes.get(position - 1);
            item.image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            item.date.setText(DateFormat.getDateTimeInstance().format(new Date(file.lastModified())));
            item.shareImageButton.setOnClickListener(v -> MainActivity.shareImage(GalleryActivity.this, file));
            item.removeImageButton.setOnClickListener(v -> {
                // When the delete fails, the file stays in the list and the row stays on screen.
                if (file.delete()) {
                    // The index is looked up at click time. The position passed to
                    // onBindViewHolder goes stale once an earlier row is removed, because the
                    // remaining rows are not rebound. The adapter position is this index plus one
                    // for the header.
                    final int index = memes.indexOf(file);
                    memes.remove(index);
                    notifyItemRemoved(index + 1);
                    showHintWhenEmpty();
                }
            });
        }
    }
}
