/*
 * A general holder whose position and data fields mean different things depending on the
 * constructor used. As a dialog builder, data holds AlertParams and create() turns them into an
 * AlertDialog themed by position. As a Glide ResourceTranscoder, data is a compress format and
 * position the quality. Other constructors make it a list cursor for next(), an offset int array
 * for valueAt, or the source of a ResponseResult.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import entries.Entry;
import items.ListItem;
import result.ResponseResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class DataHolder implements ResourceTranscoder {

    /**
     * Meaning depends on the constructor: theme id, list cursor, array offset, compress quality or
     * result code.
     */
    public int position;
    public Object data;

    public DataHolder() {
        this.data = "";
    }

    public DataHolder(Context context) {
        // The theme is resolved from 0 and stored in position for create(); the wrapper context
        // resolves it again from that id.
        int resourceId = AlertDialog.resolveTheme(0, context);
        this.data = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveTheme(resourceId, context)));
        this.position = resourceId;
    }

    public DataHolder(int position, Entry[] entries) {
        this.position = position;
        this.data = entries;
    }

    /**
     * Walks a List of ListItem, advancing position after each read, and throws
     * NoSuchElementException once position reaches the size.
     */
    public final ListItem next() {
        if (position >= ((List) data).size()) {
            throw new NoSuchElementException();
        }
        return (ListItem) ((List) data).get(position++);
    }

    // Starts the offset in the middle of the array so negative indices stay in range.
    public DataHolder(int i) {
        this.data = new int[i];
        this.position = ((int[]) data).length / 2;
    }

    public final int valueAt(int i) {
        // Size 10 puts position at 5, so valueAt(-5) reads index 0 and valueAt(4) reads index 9;
        // valueAt(5) throws ArrayIndexOutOfBoundsException. With odd size 7 the range is -3 to 3.
        return ((int[]) data)[i + position];
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) data, position, byteArrayOutputStream);
        // The input resource is recycled once its pixels are encoded; the returned resource holds
        // only the byte array.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * After the no-argument constructor this gives code 0 and message "".
     */
    public final ResponseResult buildResult() {
        ResponseResult result = new ResponseResult();
        result.code = this.position;
        result.message = (String) this.data;
        return result;
    }

    public DataHolder(Object data, int position) {
        initData(data, position);
    }

    private void initData(Object data, int position) {
        this.data = data;
        this.position = position;
    }

    public DataHolder(ArrayList arrayList) {
        this.data = arrayList;
    }

    public DataHolder(int mode, int ignored) {
        initMode(mode, ignored);
    }


    private void initMode(int mode, int ignored) {

        // Modes 6 and 7 set only one field; every other mode prepares JPEG at quality 100 for
        // transcode.
        switch (mode) {
            case 6:
                this.data = com.facebook.appevents.q_2.SUCCESS;
                return;
            case 7:
                this.position = 0;
                return;
            default:
                initData(Bitmap.CompressFormat.JPEG, 100);
                return;
        }
    }

    public AlertDialog create() {
        // position holds the theme id resolved in the Context constructor.
        AlertDialog alertDialog = new AlertDialog(((AlertParams) this.data).context, this.position);
        AlertParams alertParams = (AlertParams) this.data;
        AlertController alertController = alertDialog.controller;
        View view = alertParams.customTitleView;
        // A custom title view takes precedence, so title text and icons are not applied.
        if (view != null) {
            alertController.customView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                TextView textView = alertController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                alertController.iconResId = 0;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
            // A non-zero icon resource replaces any drawable icon set just above.
            int i = alertParams.iconId;
            if (i != 0) {
                alertController.icon = null;
                alertController.iconResId = i;
                ImageView imageView2 = alertController.iconView;
                if (imageView2 != null) {
                    if (i != 0) {
                        imageView2.setVisibility(0);
                        alertController.iconView.setImageResource(alertController.iconResId);
                    } else {
                        imageView2.setVisibility(8);
                    }
                }
            }
        }
        CharSequence charSequence2 = alertParams.message;
        if (charSequence2 != null) {
            alertController.message = charSequence2;
            TextView textView2 = alertController.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        // Only positive and negative buttons are copied from the parameters.
        CharSequence charSequence3 = alertParams.positiveButtonText;
        if (charSequence3 != null) {
            alertController.setButton(-1, charSequence3, alertParams.positiveButtonListener);
        }
        CharSequence charSequence4 = alertParams.negativeButtonText;
        if (charSequence4 != null) {
            alertController.setButton(-2, charSequence4, alertParams.negativeButtonListener);
        }
        // The list view is inflated only when the parameters carry an adapter.
        if (alertParams.adapter != null) {
            ListView alertController$RecycleListView = (ListView) alertParams.inflater.inflate(alertController.listLayoutId, null);
            int i2 = alertParams.isSingleChoice ? alertController.listItemLayoutId : alertController.singleChoiceLayoutId;
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new ChoiceAdapter(alertParams.context, i2);
            }
            alertController.listAdapter = listAdapter;
            alertController.checkedItem = alertParams.checkedItem;
            if (alertParams.onClickListener != null) {
                // Item clicks are wired only when the parameters supply a listener.
                alertController$RecycleListView.setOnItemClickListener(new ItemClickListener(alertParams, alertController));
            }
            if (alertParams.isSingleChoice) {
                // Mode 1 is CHOICE_MODE_SINGLE.
                alertController$RecycleListView.setChoiceMode(1);
            }
            alertController.listView = alertController$RecycleListView;
        }
        alertParams.getClass();
        // Cancel and outside-touch cancel are always on and the cancel listener is cleared. The
        // dismiss listener is passed even when null, and the key listener is set only when
        // present.
        alertDialog.setCancelable(true);
        alertParams.getClass();
        alertDialog.setCanceledOnTouchOutside(true);
        alertParams.getClass();
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(alertParams.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = alertParams.onKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }
}
