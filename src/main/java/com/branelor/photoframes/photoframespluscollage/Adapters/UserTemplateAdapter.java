/*
 * Binds a cursor of saved user templates, with columns _id, name and image_path, to list rows
 * showing the name, a preview and a more button. The template id travels as a string tag on the
 * name view and on the button. The button opens a popup menu; delete and rename each go through a
 * dialog that calls UserTemplates. After that call the adapter requeries the cursor and calls
 * notifyDataSetChanged so the list redraws. CursorAdapter calls newView to inflate a row and
 * bindView to fill it.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cursoradapter.widget.CursorAdapter;

import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Templates.UserTemplates;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

public class UserTemplateAdapter extends CursorAdapter {

    /**
     * Taken from the context's layout inflater service and used only by newView.
     */
    private LayoutInflater cursorInflater;
    Context mcontext;
    /**
     * Set to the cursor passed to the most recent bindView; the dialogs requery it, which works
     * because a button can be tapped only after a row has been bound.
     */
    Cursor mCursor;
    public UserTemplateAdapter(Context context, Cursor cursor)
    {
        super(context, cursor);
        mcontext=context;
        cursorInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void bindView(final View view, final Context context, Cursor cursor)
    {
        mCursor=cursor;
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a named
        // column.
        final String template_id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
        final String template_name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        final String image_path = cursor.getString(cursor.getColumnIndexOrThrow("image_path"));
        final TextView tv_name = (TextView) view.findViewById(R.id.nameTextView);
        tv_name.setText(template_name);
        // The id is stored as text, and the dialog handlers parse it back to an int.
        tv_name.setTag(template_id);

        final ImageView im = (ImageView) view.findViewById(R.id.imgView);
        if(image_path!=null && image_path.length()>0)
        {
            // The stored path is turned into a file URI for Picasso and shown at a fixed 100×100
            // pixels.
            File file=new File(image_path);
            Uri uri = Uri.fromFile(file);
            // NO_CACHE skips the memory cache, so a preview rewritten at the same path is loaded
            // fresh. An empty or null path clears what a reused row showed.
            Picasso.get().load(uri).resize(100,100).centerInside().memoryPolicy(MemoryPolicy.NO_CACHE).into(im);
        } else {
            Picasso.get().cancelRequest(im);
            im.setImageDrawable(null);
        }

        ImageButton btn = (ImageButton) view.findViewById(R.id.moreButton);
        // The id tag goes on the button as well, because the delete and rename handlers get the
        // button, not the row.
        btn.setTag(template_id);
        btn.setOnClickListener(viewClickListener);
    }

    /**
     * v is the tapped more button; the menu is anchored to it and passes it on to the chosen
     * dialog.
     */
    private void  showPopupMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(mcontext, v);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_more, popupMenu.getMenu());
        final View viewf=v;
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuitem_delete:
                        showDeleteDialog(viewf);
                        return true;
                    case R.id.menuitem_rename:
                        showReNameDialog(viewf);
                        return true;
                }
                // Menu items other than delete and rename are not handled here.
                return false;
            }
        });
        popupMenu.show();
    }
    /**
     * Turns a tag such as "12" into 12; text that is not a number, such as "abc", prints the
     * exception and gives -1.
     */
    public int  getIdFromString(String value){
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }
        return -1;
    }


    private void showDeleteDialog(final View view) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(mcontext);
        alert.setTitle(R.string.message_youwantdelete);
        alert.setPositiveButton(R.string.message_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // view is the more button, whose tag holds the template id.
                int id_in_table=getIdFromString(view.getTag().toString());
                // A tag that did not parse gives -1, so nothing is deleted and the list is not
                // refreshed.
                if(id_in_table>=0) {
                    UserTemplates.deleteTemplate(mcontext,id_in_table);
                    Log.d("debug", "id " + view.getId() + " tag " + view.getTag());
                    // The requery reloads the rows from storage so the deleted template
                    // disappears, and the notify call redraws them.
                    mCursor.requery();
                    notifyDataSetChanged();
                }
            }
        });

        alert.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    private void showReNameDialog(final View view) {
        try{
        final int id_in_table=getIdFromString(view.getTag().toString());
        // The name is read from the name view inside the button's parent, so the row layout must
        // keep both views under the same parent.
        final TextView tv=((ViewGroup)view.getParent()).findViewById(R.id.nameTextView);
        final String name=tv.getText().toString();

        AlertDialog.Builder alert = new AlertDialog.Builder(mcontext);
        alert.setTitle(R.string.message_entertitle);
        final EditText input = new EditText(mcontext);
        input.setText(name);
        alert.setView(input);
        alert.setPositiveButton(R.string.menu_save, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which)
            {
                String tmpname=name;
                // An empty field keeps the old name: clearing the text and saving leaves the
                // template named as before.
                if(input.getText().toString().length() > 0) {
                    tmpname= input.getText().toString();
                }
                UserTemplates.reNameTemplate(mcontext, id_in_table, tmpname);
                mCursor.requery();
                notifyDataSetChanged();
            }});

        alert.setNegativeButton(R.string.menu_cancel, new DialogInterface.OnClickListener(){

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert.show();
        }catch (Exception ex){
            Log.d("TAG",ex.getMessage());
        }
    }
    /**
     * One handler instance serves every row's button, and the button's tag identifies the row.
     */
    View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showPopupMenu(view);
        }
    };
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        // Only inflates the row; bindView fills it in, also for recycled rows.
        return cursorInflater.inflate(R.layout.user_template_list_item, parent, false);
    }
}
