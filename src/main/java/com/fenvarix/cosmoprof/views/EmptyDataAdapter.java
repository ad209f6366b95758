/*
 * RecyclerView adapter that shows a single placeholder row, inflated from empty_data, in place of
 * a list's content. The constructors store the message text, an optional note and a type code, and
 * onBindViewHolder reads the type to choose which texts to fill. getItemCount is fixed at 1, so
 * the row appears whenever this adapter is attached.
 */
package com.fenvarix.cosmoprof.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.cosmoprof.R;

public class EmptyDataAdapter extends RecyclerView.Adapter<EmptyDataAdapter.EmptyViewHolder> {
    //0 - List With or Without Error Message
    //1 - Empty ListWith Error Message and Note
    int type;
    int imageId;
    String note;
    Context context;
    String content;

    /**
     * The note stays null with this constructor, so it suits type 0, which never reads the note.
     */
    public EmptyDataAdapter(Context context, String content, int type) {
        this.context = context;
        this.content = content;
        this.type = type;
    }

    public EmptyDataAdapter(Context context, String content, String note, int type) {
        this.context = context;
        this.type = type;
        this.note = note;
        this.content = content;
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        TextView tvError, tvNote;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvError = itemView.findViewById(R.id.tverror);
            // The note text goes into the layout's tvTitle view.
            tvNote = itemView.findViewById(R.id.tvTitle);
        }
    }

    @NonNull
    @Override
    public EmptyDataAdapter.EmptyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.empty_data, parent, false);
        return new EmptyDataAdapter.EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyDataAdapter.EmptyViewHolder holder, int position) {
        // Type 0 shows the message and reveals the note view; type 1 fills both texts;
        // other values leave the inflated layout unchanged.
        if (type == 0) {

            // The note view is made visible but keeps whatever text the layout gives it.
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvError.setText(content);

        }

        else if (type == 1) {

            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvError.setText(content);
             holder.tvNote.setText(note);

        }

    }

    @Override
    public int getItemCount() {
        // One row only, so the position passed to onBindViewHolder is always 0 and goes unused.
        return 1;
    }

}
