package com.bribelix.android;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * 生成的 @{@link ServiceComponent}、@{@link ViewComponent} 和 @{@link ViewWithFragmentComponent} 的单个实现。
 */
public final class ServiceAndViewComponent implements
        ServiceComponent,
        GeneratedComponent,
        ViewComponent,
        ViewWithFragmentComponent{
}
