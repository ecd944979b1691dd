/*
 * Shows a single model image in a full view, using the same arguments pattern as the slide
 * fragment but with no position or shift. The model travels in the arguments Bundle, so onCreate
 * restores it both after normal creation and after recreation. onViewCreated loads a drawable
 * resource when the url is empty, and otherwise decodes the named asset file.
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

import com.brivetec.home.company_14.R;
import com.brivetec.home.company_14.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel homeModel;

    /**
     * The system calls this one when it recreates the fragment; onCreate then reads the arguments.
     */
    public Menu2PhotoFragment() {
    }

    /**
     * Only the model is stored, under the key that onCreate reads back.
     */
    public Menu2PhotoFragment(HomeModel homeModel) {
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
        ImageView imageView = view.findViewById(R.id.photoView);

        // When the url is empty, getImage must hold a valid drawable resource id. The default of 0
        // makes getDrawable throw.
        if (homeModel.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), homeModel.getImage()));
        } else {
            try {
                // An IOException leaves the view without an image and prints the stack trace.
                InputStream ims = getContext().getAssets().open(homeModel.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo,container,false);
    }
}
