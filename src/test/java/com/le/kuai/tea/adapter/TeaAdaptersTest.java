/*
 * Robolectric tests for the seven article-list adapters, each given two beans with ids 1 and 2,
 * type "tea" and a title but no thumbnail. Every adapter is shown in a RecyclerView set as the
 * content of one plain Activity, with the main looper drained so rows exist. checkList then reads
 * the second row, taps its inner item to capture the WebActivity intent, and clicks the first row
 * to check that the listener fires. A final test clicks a row that has no listener set.
 */
package com.le.kuai.tea.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.le.kuai.klecai.activity.WebActivity;
import com.le.kuai.tea.bean.ResponeChaDao;
import com.le.kuai.tea.bean.ResponeChaGuShi;
import com.le.kuai.tea.bean.ResponeChaReWu;
import com.le.kuai.tea.bean.ResponeChaYi;
import com.le.kuai.tea.bean.ResponeJianKang;
import com.le.kuai.tea.bean.ResponeWenHua;
import com.le.kuai.tea.bean.ResponeZhiShi;
import com.sczx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeaAdaptersTest {
    /**
     * Serves as the adapters' context and as the host whose started activities the shadow records,
     * so a tap can be checked without WebActivity ever running.
     */
    private Activity activity;
    /**
     * Starts at -1, a position no row has, so the later check for 0 proves the listener actually
     * ran; JUnit builds a new instance for each test.
     */
    private int heard = -1;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so setContentView
        // attaches the list to a shown window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        // A RecyclerView with no layout manager lays out no children, so getChildAt would find
        // nothing.
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the main looper's queued work so the list has laid out and bound its rows before
        // the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * The second of two articles shows its title and the placeholder, and a tap on it opens its
     * link in WebActivity; a click on the first row's item view reaches the row listener.
     */
    private View checkList(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = show(adapter);
        // Child 1 is the row bound to the bean with id 2 and title "Article 2".
        View second = list.getChildAt(1);
        assertEquals("Article 2", ((TextView) second.findViewById(R.id.tv_text_name)).getText().toString());
        // No bean has a thumbnail, so any drawable here comes from the adapter or the row layout
        // rather than from bean data.
        assertNotNull(((ImageView) second.findViewById(R.id.tv_tupian)).getDrawable());

        // The tap targets the lin_items view inside the row, not the row itself;
        // getNextStartedActivity removes the intent it returns, so each intent is seen once.
        second.findViewById(R.id.lin_items).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The expected path contains the second bean's type "tea" and id 2, so this check fails if
        // the adapter built the link from the wrong item.
        assertEquals("http://mobile.chashijie.net.cn/article/articleDetail/tea/2?openWay=APP&memberId=",
                started.getStringExtra("link"));

        // A click on the row view itself must reach the listener given to setClickListener, with
        // position 0.
        list.getChildAt(0).performClick();
        assertEquals(0, heard);
        // The row is returned so a test can check a field that only its adapter shows, as the
        // ChaYi test does.
        return second;
    }

    @Test
    public void chaDaoListOpensArticleAndCallsRowListener() {
        List<ResponeChaDao.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeChaDao.DataBean.ArticleListBean item = new ResponeChaDao.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        ChaDaoAdapter adapter = new ChaDaoAdapter(activity, items);
        // The lambda stores the position it receives in heard, which checkList then compares with
        // 0.
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void chaGuShiListOpensArticleAndCallsRowListener() {
        List<ResponeChaGuShi.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeChaGuShi.DataBean.ArticleListBean item = new ResponeChaGuShi.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        ChaGuShiAdapter adapter = new ChaGuShiAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void chaRenWuListOpensArticleAndCallsRowListener() {
        List<ResponeChaReWu.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeChaReWu.DataBean.ArticleListBean item = new ResponeChaReWu.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        ChaRenWuAdapter adapter = new ChaRenWuAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void chaYiListOpensArticleAndCallsRowListener() {
        List<ResponeChaYi.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeChaYi.DataBean.ArticleListBean item = new ResponeChaYi.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            // categoryName is set only on ChaYi beans; the assertion after checkList expects
            // "Category 2" in the second row's tv_one.
            item.setCategoryName("Category " + id);
            items.add(item);
        }
        ChaYiAdapter adapter = new ChaYiAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        View second = checkList(adapter);
        assertEquals("Category 2", ((TextView) second.findViewById(R.id.tv_one)).getText().toString());
    }

    @Test
    public void jianKangListOpensArticleAndCallsRowListener() {
        List<ResponeJianKang.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeJianKang.DataBean.ArticleListBean item = new ResponeJianKang.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        JianKangAdapter adapter = new JianKangAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void wenHuaListOpensArticleAndCallsRowListener() {
        List<ResponeWenHua.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeWenHua.DataBean.ArticleListBean item = new ResponeWenHua.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        WenHuaAdapter adapter = new WenHuaAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void zhiShiListOpensArticleAndCallsRowListener() {
        List<ResponeZhiShi.DataBean.ArticleListBean> items = new ArrayList<>();
        for (int id = 1; id <= 2; id++) {
            ResponeZhiShi.DataBean.ArticleListBean item = new ResponeZhiShi.DataBean.ArticleListBean();
            item.setId(id);
            item.setType("tea");
            item.setTitle("Article " + id);
            items.add(item);
        }
        ZhiShiAdapter adapter = new ZhiShiAdapter(activity, items);
        adapter.setClickListener((view, position) -> heard = position);
        checkList(adapter);
    }

    @Test
    public void rowClickWithoutListenerDoesNothing() {
        List<ResponeChaDao.DataBean.ArticleListBean> items = new ArrayList<>();
        // Every field keeps its default value, id 0 and null strings, so the adapter binds a row
        // that has no data.
        items.add(new ResponeChaDao.DataBean.ArticleListBean());
        RecyclerView list = show(new ChaDaoAdapter(activity, items));

        // setClickListener was never called, and the click must neither throw nor start an
        // activity, which the null next intent confirms.
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
