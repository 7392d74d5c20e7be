// Stands in for the app-level mapper that the data-binding compiler generates into androidx.databinding.
package androidx.databinding;

/**
 * Collects eleven per-package mappers into the single merged mapper that DataBindingUtil uses for
 * every layout lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.player.ui.DataBinderMapperImpl());
    addMapper(new com.youdao.aicommon.DataBinderMapperImpl());
    addMapper(new com.youdao.homepage.DataBinderMapperImpl());
    addMapper(new com.youdao.mine.DataBinderMapperImpl());
    addMapper(new com.youdao.order.DataBinderMapperImpl());
    addMapper(new com.youdao.pay.DataBinderMapperImpl());
    addMapper(new com.youdao.selling.DataBinderMapperImpl());
    addMapper(new com.youdao.splash.DataBinderMapperImpl());
    addMapper(new com.youdao.seniorbase.DataBinderMapperImpl());
    addMapper(new com.youdao.study.DataBinderMapperImpl());
    addMapper(new com.youdao.ui.DataBinderMapperImpl());
  }
}
