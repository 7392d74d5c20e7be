// Stands in for com.alibaba:arouter-api (SerializationService).
package com.alibaba.android.arouter.facade.service;

/**
 * The service an Autowired syringe asks ARouter for to turn object extras into fields. The app
 * registers no implementation, so ARouter.navigation(SerializationService.class) gives null.
 */
public interface SerializationService {
}
