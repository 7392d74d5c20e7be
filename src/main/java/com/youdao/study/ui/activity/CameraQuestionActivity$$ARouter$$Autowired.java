/*
 * Copies the launching intent's extras into a CameraQuestionActivity's requestId and score when
 * ARouter injects it; a missing extra leaves the field's current value in place.
 */
package com.youdao.study.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraQuestionActivity substitute = (CameraQuestionActivity)target;
    // A null extras bundle leaves requestId untouched instead of failing on getString.
    substitute.requestId = substitute.getIntent().getExtras() == null ? substitute.requestId : substitute.getIntent().getExtras().getString("ai_camera_request_id", substitute.requestId);
    substitute.score = substitute.getIntent().getIntExtra("ai_camera_score", substitute.score);
  }
}
