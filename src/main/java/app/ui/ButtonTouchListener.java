/*
 * Handles touches on the about screen's link buttons and on a popup, choosing the behaviour by the
 * kind passed at construction. Kinds 0 to 4 treat the owner as an AboutFragment. A press swaps in
 * the pressed background of one layout. Release restores it and launches a web link, a store page,
 * a channel link, a share chooser or an email chooser. Any other kind treats the owner as the m2_2
 * popup and only schedules or cancels its delayed runnable. Kinds 0 to 4 consume every event, and
 * the other kind never does.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.q3_2;
import androidx.fragment.app.z_2;

import com.valrolio.asciicharsketch.R;

import java.util.ArrayList;

public final class ButtonTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch and also fixes which type owner is cast to, so a mismatched
     * pair throws ClassCastException on the first touch.
     */
    public final int kind;
    public final Object owner;

    public ButtonTouchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                // Down: pressed background; up: normal background, then the action runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AboutFragment) owner).webLayout.setBackgroundResource(R.drawable.webk);
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AboutFragment fragment = (AboutFragment) owner;
                    fragment.webLayout.setBackgroundResource(R.drawable.web);
                    // The link comes from the strmweb string resource and is wrapped in a VIEW
                    // intent passed to the fragment's M.
                    fragment.M(new Intent("android.intent.action.VIEW", Uri.parse(fragment.m(R.string.strmweb))));
                }
                return true;
            case 1:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AboutFragment) owner).adsLayout.setBackgroundResource(R.drawable.adsk);
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AboutFragment fragment = (AboutFragment) owner;
                    fragment.adsLayout.setBackgroundResource(R.drawable.ads);
                    // The market: scheme targets the store app. If no activity handles it, the
                    // same details page is opened through its https address instead.
                    try {
                        fragment.M(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.proPackageName)));
                    } catch (ActivityNotFoundException e) {
                        fragment.M(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.proPackageName)));
                    }
                }
                return true;
            case 2:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AboutFragment) owner).tubeLayout.setBackgroundResource(R.drawable.cttubek);
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AboutFragment fragment = (AboutFragment) owner;
                    fragment.tubeLayout.setBackgroundResource(R.drawable.cttube);
                    fragment.M(new Intent("android.intent.action.VIEW", Uri.parse(fragment.channelUrl)));
                }
                return true;
            case 3:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AboutFragment) owner).shareLayout.setBackgroundResource(R.drawable.ctsharek);
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AboutFragment fragment = (AboutFragment) owner;
                    fragment.shareLayout.setBackgroundResource(R.drawable.ctshare);
                    z_2 activity = fragment.f();
                    // In this branch the builder's b field holds the intent being shared, a holds
                    // the context, and c holds the chooser title. Fields d to g hold optional
                    // email, CC, BCC and stream lists.
                    q3_2 builder = new q3_2(activity, 1);
                    Intent shareIntent = (Intent) builder.b;
                    shareIntent.setType("text/plain");
                    builder.c = "Chooser title";
                    // The shared text is the store link for this app's own package name.
                    shareIntent.putExtra("android.intent.extra.TEXT",
                            "http://play.google.com/store/apps/details?id=" + fragment.f().getPackageName());
                    Context context = (Context) builder.a;
                    ArrayList emails = (ArrayList) builder.d;
                    // Each address list is copied into the intent and then set to null on the
                    // builder, so it is not copied a second time.
                    if (emails != null) {
                        builder.a("android.intent.extra.EMAIL", emails);
                        builder.d = null;
                    }
                    ArrayList ccList = (ArrayList) builder.e;
                    if (ccList != null) {
                        builder.a("android.intent.extra.CC", ccList);
                        builder.e = null;
                    }
                    ArrayList bccList = (ArrayList) builder.f;
                    if (bccList != null) {
                        builder.a("android.intent.extra.BCC", bccList);
                        builder.f = null;
                    }
                    ArrayList streams = (ArrayList) builder.g;
                    // Attaches the stream URIs, or clears them when there are none.
                    attachStreams: {
                        // Zero or one stream uses SEND and more than one uses SEND_MULTIPLE, so
                        // three image URIs would go into a single STREAM list extra.
                        if (streams == null || streams.size() <= 1) {
                            shareIntent.setAction("android.intent.action.SEND");
                            // With no streams, stale stream extras, clip data and the read grant
                            // flag are removed.
                            if (streams == null || streams.isEmpty()) {
                                shareIntent.removeExtra("android.intent.extra.STREAM");
                                shareIntent.setClipData(null);
                                shareIntent.setFlags(shareIntent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                break attachStreams;
                            }
                            shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                        }
                        CharSequence text = shareIntent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String htmlText = shareIntent.getStringExtra("android.intent.extra.HTML_TEXT");
                        // Clip data carries the streams so the read grant covers every
                        // URI.
                        ClipData clipData = new ClipData(null, new String[]{shareIntent.getType()},
                                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
                        // The first URI already sits in the first clip item, so the loop starts at
                        // index 1.
                        int size = streams.size();
                        for (int index = 1; index < size; index++) {
                            Uri uri = (Uri) streams.get(index);
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        shareIntent.setClipData(clipData);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The chooser is started from the builder's context rather than through the
                    // fragment.
                    context.startActivity(Intent.createChooser(shareIntent, (CharSequence) builder.c));
                }
                return true;
            case 4:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ((AboutFragment) owner).mailLayout.setBackgroundResource(R.drawable.ctmailk);
                    return true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AboutFragment fragment = (AboutFragment) owner;
                    fragment.mailLayout.setBackgroundResource(R.drawable.ctmail);
                    // SENDTO with a mailto URI limits the choices to email apps. The subject is
                    // preset and the body is left empty.
                    Intent mailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "postmaster@mail.example", null));
                    mailIntent.putExtra("android.intent.extra.SUBJECT", "asciicharsketch");
                    mailIntent.putExtra("android.intent.extra.TEXT", "");
                    fragment.M(Intent.createChooser(mailIntent, "Send email..."));
                }
                return true;
            default:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A press inside the popup's bounds while it is showing posts the popup's t
                // runnable after 250 ms. Any release removes it, so the runnable only runs if the
                // press is held for 250 ms or longer.
                if (action == MotionEvent.ACTION_DOWN) {
                    m2_2 popup = (m2_2) owner;
                    PopupWindow popupWindow = popup.B;
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popup.B.getWidth() && y >= 0 && y < popup.B.getHeight()) {
                        popup.x.postDelayed(popup.t, 250L);
                        return false;
                    }
                }
                if (action == MotionEvent.ACTION_UP) {
                    m2_2 popup = (m2_2) owner;
                    popup.x.removeCallbacks(popup.t);
                }
                // Returning false leaves every event to the view's own touch handling.
                return false;
        }
    }
}
