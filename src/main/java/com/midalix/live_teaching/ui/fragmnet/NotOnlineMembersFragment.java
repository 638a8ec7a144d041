/*
 * Lists the class members who have not joined, using the online-members layout with both action
 * buttons hidden. initData binds the adapter to the ViewModel's getQueryNoJoinStu LiveData, and
 * queryNoJoinStu requests the list for the current room. classViewModel is only set in initData,
 * so queryNoJoinStu must run after it.
 */
package com.midalix.live_teaching.ui.fragmnet;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.midalix.live_teaching.databinding.FragmentNotOnlineMembersBinding;
import com.midalix.live_teaching.model.ClassMember;
import com.midalix.live_teaching.ui.adapter.NotOnlineMembersListAdapter;
import com.midalix.live_teaching.viewmodel.ClassViewModel;

import java.util.List;

public class NotOnlineMembersFragment extends BaseFragment<FragmentNotOnlineMembersBinding> {

    RecyclerView recyclerView;
    TextView btnCommit;
    TextView tv_remove;

    private NotOnlineMembersListAdapter adapter;
    private ClassViewModel classViewModel;

    @Override
    protected FragmentNotOnlineMembersBinding getLayoutView() {
        return FragmentNotOnlineMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {

        recyclerView = mViewBinding.recyclerView;
        btnCommit = mViewBinding.btnCommit;
        tv_remove = mViewBinding.tvRemove;
        adapter = new NotOnlineMembersListAdapter(getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        btnCommit.setVisibility(View.GONE);
        tv_remove.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        classViewModel = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
        // Observed with the activity as lifecycle owner, so updates keep arriving while the
        // activity lives. A null list leaves the adapter showing its previous data.
        classViewModel.getQueryNoJoinStu().observe(getActivity(), new Observer<List<ClassMember>>() {
            @Override
            public void onChanged(List<ClassMember> classMemberList) {
                if (classMemberList != null) {
                    adapter.setData(classMemberList);
                }
            }
        });
    }


    public void queryNoJoinStu() {
        // Uses the room id the ViewModel holds at call time. The returned state is observed with
        // an empty callback, so no result is handled here.
        classViewModel.queryNoJoinStu(classViewModel.getRoomId().getValue()).observe(this, state -> {

        });
    }


}
