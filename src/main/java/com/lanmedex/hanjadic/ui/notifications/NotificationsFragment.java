/*
 * Inflates the notifications layout through view binding and shows the text from a
 * NotificationsViewModel, which ViewModelProvider keeps for this fragment across view re-creation.
 */
package com.lanmedex.hanjadic.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanmedex.hanjadic.databinding.FragmentNotificationsBinding;

public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        // Then access the child
        final TextView textView = binding.textNotifications;
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        notificationsViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be freed while the fragment object
        // lives on.
        binding = null;
    }
}
