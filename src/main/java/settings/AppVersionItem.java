/*
 * List row that shows the installed app's version name, formatted through a string resource. It
 * hides its text when the app's own package info cannot be found.
 */
package settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import nz.p_2;

import app.ui.binding.ValueTextBinding;

import com.xwray.groupie.viewbinding.BindableItem;

public final class AppVersionItem extends BindableItem {

    public AppVersionItem() {}

    protected ValueTextBinding C(View view) {

        p_2.g(view, "view");

        ValueTextBinding bind = ValueTextBinding.bind(view);

        p_2.f(bind, "bind(...)");

        return bind;
    }

    public int k() {

        return 2131558715;
    }

    /**
     * Receives the general ViewBinding, casts it to ValueTextBinding and forwards it to bind.
     */
    @Override
    public void x(androidx.viewbinding.ViewBinding viewBinding, int position) {

        this.bind((ValueTextBinding)viewBinding, position);
    }

    public void bind(ValueTextBinding binding, int position) {

        p_2.g(binding, "binding");

        try {

            // Looks up this app's own package with flags 0, which is enough to read versionName.
            PackageInfo info = binding.getRoot().getContext().getPackageManager().getPackageInfo(binding.getRoot().getContext().getPackageName(), 0);

            String text = binding.getRoot().getContext().getResources().getString(2131953040, info.versionName);

            binding.text.setText(text);

            binding.text.setVisibility(View.VISIBLE);
        }
        catch (PackageManager.NameNotFoundException ex) {

            // The text is hidden rather than left as is, so a reused view shows no text from an
            // earlier bind.
            binding.text.setVisibility(View.GONE);
        }
    }
}
