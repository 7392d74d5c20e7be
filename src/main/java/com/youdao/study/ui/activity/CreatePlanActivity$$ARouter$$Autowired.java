/*
 * Fills a CreatePlanActivity's quarter id, class id and plan status from extras on the Intent that
 * launched it. inject is called with that activity as target. When an extra is absent, the field's
 * current value is passed as the default, so the field keeps its value.
 */
package com.youdao.study.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreatePlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a CreatePlanActivity.
    CreatePlanActivity substitute = (CreatePlanActivity)target;
    substitute.quarterId = substitute.getIntent().getLongExtra("study_plan_quarter_id", substitute.quarterId);
    substitute.classId = substitute.getIntent().getLongExtra("study_plan_class_id", substitute.classId);
    substitute.planStatus = substitute.getIntent().getIntExtra("study_plan_status", substitute.planStatus);
  }
}
