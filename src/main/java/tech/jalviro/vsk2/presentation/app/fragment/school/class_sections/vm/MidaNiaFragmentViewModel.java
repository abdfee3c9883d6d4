package tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.midania.MidaNiaPagingSource;

import kotlinx.coroutines.flow.Flow;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;

import viewmodel.BaseViewModel;

/**
 * Declares no fields and no event handling. Both type arguments are plain Object.
 */
public final class MidaNiaFragmentViewModel extends BaseViewModel<Object, Object> {

    /**
     * The sections of a class, 20 to a page. The sections are the same for every class, so the
     * class id selects nothing.
     */
    public final Flow<PagingData<ClassSectionModel>> fetchPager(String classId) {
        Pager<Integer, ClassSectionModel> pager = new Pager<>(new PagingConfig(20), () -> new MidaNiaPagingSource());
        return pager.getFlow();
    }
}
