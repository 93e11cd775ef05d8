/*
 * Shows one page of ready templates as a grid inside a pager. newInstance puts the page number and
 * page size into the arguments Bundle. onCreate reads the page number and onCreateView reads the
 * page size, then fills a RecyclerView with that page's templates. A tap on a template hands it to
 * MainActivity.loadTemplate.
 */
package com.branelor.photoframes.photoframespluscollage.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.photoframes.photoframespluscollage.MainActivity;
import com.branelor.photoframes.photoframespluscollage.R;
import com.branelor.photoframes.photoframespluscollage.Templates.ReadyTemplate;
import com.branelor.photoframes.photoframespluscollage.data.utilsTemplates;

public class PageFragment extends Fragment {
    static final String ARGUMENT_PAGE_NUMBER = "arg_page_number";
    static final String ARGUMENT_COUNT_OF_ITEMS_ON_PAGE = "arg_count_of_items_on_page";

    int pageNumber;
    int mCountOfItemsOnPage;

    /**
     * Values go into the arguments rather than fields because the framework keeps the arguments
     * when it recreates the fragment through its no-argument constructor.
     */
    static PageFragment newInstance(int countOfItemsOnPage, int page){
        PageFragment pageFragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_PAGE_NUMBER, page);
        args.putInt(ARGUMENT_COUNT_OF_ITEMS_ON_PAGE, countOfItemsOnPage);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        pageNumber = getArguments().getInt(ARGUMENT_PAGE_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        this.mCountOfItemsOnPage = getArguments().getInt(ARGUMENT_COUNT_OF_ITEMS_ON_PAGE);
        View view = inflater.inflate(R.layout.fragment_pager, null);

        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler_expand);
        final Context mContext = view.getContext();
        recycler.setHasFixedSize(true);
        // The column count is computed for this context by utilsTemplates.calculateNoOfColumns
        // rather than fixed.
        recycler.setLayoutManager(new GridLayoutManager(mContext, utilsTemplates.calculateNoOfColumns(mContext)));

        ReadyTemplateAdapter mAdapter = new ReadyTemplateAdapter(
                utilsTemplates.getTemplatesByPage(mContext, pageNumber, mCountOfItemsOnPage),
                new ReadyTemplateAdapter.OnItemClickListener() {
                    // The context comes from the inflated view and must be a MainActivity here, or
                    // the cast below throws ClassCastException.
                    @Override
                    public void onItemClick(int position, ReadyTemplate item) {
                        ((MainActivity)mContext).loadTemplate(item);
        }});
        recycler.setAdapter(mAdapter);

        return view;
    }
}
