/*
 * Shows one model image in a zoomable PhotoView with a close button that hands the click to a
 * PhotoDelegate. The model goes through the arguments Bundle and is read back in onCreate. The
 * delegate is held only in a field set by the two-argument constructor. onViewCreated wires the
 * close button first and then loads the image, from a drawable resource when the url is empty and
 * otherwise from an assets file.
 */
package com.brivetec.home.company_14.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivetec.home.company_14.PhotoDelegate;
import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {

    private HomeModel homeModel;
    /**
     * Set only by the two-argument constructor. It stays null when the fragment is built through
     * the no-argument one.
     */
    PhotoDelegate delegate;

    /**
     * The system calls this one when it recreates the fragment; onCreate then reads the arguments.
     * The delegate is not kept, so the host hands on a new fragment then.
     */
    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel homeModel, PhotoDelegate delegate) {
        this.delegate = delegate;
        Bundle arguments = new Bundle();
        arguments.putSerializable("homeModel", homeModel);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeModel = (HomeModel) requireArguments().getSerializable("homeModel");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView imageView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        // The listener reads the delegate when it is clicked, not when it is attached.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delegate.onClickClose();
            }
        });

        if (homeModel.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                // The path is relative to the assets root. An IOException is caught and ignored,
                // so the PhotoView is left without an image.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain both photoView, as a PhotoView, and closeBtn, because
        // onViewCreated looks up both.
        return inflater.inflate(R.layout.fragment_image_photo_layout,container,false);
    }
}
