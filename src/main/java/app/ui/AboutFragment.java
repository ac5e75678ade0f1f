/*
 * Builds the about screen by inflating its layout and keeping references to five tappable rows and
 * a version label. It fills the label with "V " plus the version name of its own package. Each row
 * gets a ButtonTouchListener that holds this fragment and a distinct index from 0 to 4.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrolio.asciicharsketch.R;

public class AboutFragment extends androidx.fragment.app.w_2 {

  public String versionName;

  public RelativeLayout mailLayout;
  public RelativeLayout shareLayout;
  public RelativeLayout tubeLayout;
  public RelativeLayout adsLayout;
  public RelativeLayout webLayout;
  public TextView versionText;
  public String channelUrl;
  public final String proPackageName;

  public AboutFragment() {
    proPackageName = "com.valrolio.asciicharsketchpro";
  }

  @Override
  public final View x(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_about, container, false);

    i();

    channelUrl = m(R.string.strtub);

    mailLayout = view.findViewById(R.id.laymail);
    shareLayout = view.findViewById(R.id.layshare);
    tubeLayout = view.findViewById(R.id.laytube);
    adsLayout = view.findViewById(R.id.layads);
    webLayout = view.findViewById(R.id.layweb);
    versionText = view.findViewById(R.id.txtvers);

    try {
      // The package looked up is the one belonging to the same object whose package manager is
      // used; flags 0 is enough to read versionName.
      PackageInfo packageInfo = f().getPackageManager().getPackageInfo(f().getPackageName(), 0);
      versionName = packageInfo.versionName;
      versionText.setText("V " + versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // If the lookup fails, versionName stays null and the label keeps whatever text it already
      // had.
      e.printStackTrace();
    }

    // The index is the only thing that differs between these listeners, so changing an index
    // changes which behaviour a row gets.
    webLayout.setOnTouchListener(new ButtonTouchListener(0, this));
    adsLayout.setOnTouchListener(new ButtonTouchListener(1, this));
    tubeLayout.setOnTouchListener(new ButtonTouchListener(2, this));
    shareLayout.setOnTouchListener(new ButtonTouchListener(3, this));
    mailLayout.setOnTouchListener(new ButtonTouchListener(4, this));

    return view;
  }
}
