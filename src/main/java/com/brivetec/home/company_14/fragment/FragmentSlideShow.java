/*
 * Displays one slide image and can shift it sideways by its page position. The constructor packs
 * the model, position and flag into the arguments Bundle, and onCreate reads them back, so a slide
 * rebuilt through the no-argument constructor has the same values. onCreateView inflates the
 * layout, then onViewCreated chooses the image source: an empty url uses the model's drawable
 * resource id, and any other url is opened as a file from the app's assets.
 */
package com.brivetec.home.company_14.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    /**
     * These three fields are filled only in onCreate, from the arguments, and are read in
     * onViewCreated.
     */
    private HomeModel homeModel;
    private int position;
    private boolean setTranslation;

    /**
     * The system calls this one when it recreates the slide; onCreate then reads the arguments.
     */
    public FragmentSlideShow() {
    }

    /**
     * The values are kept in the arguments Bundle rather than in fields, because only the
     * arguments survive recreation. HomeModel has to be Serializable for putSerializable.
     */
    public FragmentSlideShow(HomeModel homeModel, int position, boolean setTranslation) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("homeModel", homeModel);
        arguments.putInt("position", position);
        arguments.putBoolean("setTranslation", setTranslation);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were ever set.
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.ivImage);

        // Shifts the slide left by position widths. For example, a width of 1080 at position 2
        // gives -2160. The width is read once the view has been laid out.
        if (setTranslation)
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));

        if (homeModel.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                // The url is a path relative to the assets root. On IOException no drawable is set
                // and the message is logged.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                Log.e("errorImage","= " + ex.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_slideshow,container,false);
    }
}
