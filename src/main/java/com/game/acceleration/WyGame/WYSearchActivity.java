/*
 * Runs the game search screen, swapping one fragment in a content container between search history
 * and search results. Every edit of the search box picks the fragment: empty text shows history,
 * and any other text shows results for that text. The keyboard's search action also records
 * non-blank text in the search history before showing results. Fragment swaps go through
 * setCurrentView and then CheckFm, which replaces whatever the container holds.
 */
package com.game.acceleration.WyGame;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.SearchGameParams;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.base.BaseFragment;
import com.game.acceleration.moudle.GameModel;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.baseuilib.AtyBack;

import java.util.ArrayList;
import java.util.List;

/*
 *描述：搜索activity
 */
public class WYSearchActivity extends BaseActivity implements AtyBack {

    @BindView(R.id.ed_search)
    EditText edSearch;

    @BindView(R.id.cancel_btntv)
    TextView cancelBtntv;
    @BindView(R.id.content)
    FrameLayout llContent;
    private SearchGameParams searchGameParams;
    private int GamePageSize = 0;
    private int GamePageNum = 1;
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    public static String TAG;
    BaseFragment baseFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "搜索";
        this.context = this;
        setContentView(R.layout.lq_serach_aty);
        ButterKnife.bind(this);
        initView();

        searchGameParams = new SearchGameParams();
        searchGameParams.setProdId(WyParamsKey.OS_ANDROID);
        searchGameParams.setParentColumnId(WyParamsKey.GAME_SEARCH_parentColumnId);
        searchGameParams.setColumnType(WyParamsKey.GAME_SEARCH_type);
        searchGameParams.setPageNum(GamePageNum);
        searchGameParams.setPageSize(WyParamsKey.PAGESZIE);


        // Returns true for the search action so the keyboard event counts as handled, even when
        // the box is blank and nothing is searched.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edSearch.getText().toString().trim().length() > 0) {
                        GameModel.addSerachHistroy(edSearch.getText().toString().trim());
                        // The history entry is trimmed, but the results fragment gets the raw
                        // text, spaces included.
                        setCurrentView(1, edSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        cancelBtntv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires the text watcher, which swaps in the history fragment
                // before the screen closes.
                edSearch.setText("");
                finish();
            }
        });


    }
    public void clickHistroy(String content) {
        // Setting the text lets the text watcher open results for it; unlike the search action,
        // this adds no history entry.
        edSearch.setText(content);

    }
    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Every fragment present is hidden before the activity is torn down, committing with state
        // loss allowed because state may already be saved; any exception from the commit is
        // ignored.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        if (null != fragments) {
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.hide(fragments.get(i));
                try {
                    fragmentTransaction.commitAllowingStateLoss();
                } catch (Exception e) {
                }
            }
        }
        super.onDestroy();
    }


    private void initView() {
        // The history fragment is shown before the watcher is added, so this first swap is not
        // driven by a text change.
        setCurrentView(0, "");

        edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every character, so each keystroke replaces the results fragment with a
                // new one for the current text.
                if (edSearch.getText().toString().length() == 0) {
                    setCurrentView(0, "");
                } else {
                    setCurrentView(1, edSearch.getText().toString());
                }

            }
        });
    }

    /**
     * @param type 0 历史记录 1搜索结果
     */
    public void setCurrentView(int type, String content) {
        Bundle bundle = new Bundle();
        // Any type other than 0 or 1 leaves the container unchanged.
        switch (type) {
            case 0:
                CheckFm(WYSearchFm.newInstance("a", "b"), R.id.content, bundle);
                break;
            case 1:
                CheckFm(WySearchFinishGameList.newInstance("a", content), R.id.content, bundle);
                break;
        }
    }

    /*
     * 描    述：fragment切换
     */
    private <T> void CheckFm(BaseFragment f, int containerId, Bundle bundle) {
        // No swap is made once the screen is closing.
        if (isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(containerId, f);
        // A plain commit throws if the activity state has already been saved.
        fragmentTransaction.commit();

    }


    @Override
    public void replace(Class fragmentClass, Bundle bundle) {

    }
    List<BaseFragment> mlist;

    @Override
    public void onBackPressed() {
        // Marks fragment state as not saved before the default back handling runs.
        onStateNotSaved();
        super.onBackPressed();
    }

}
