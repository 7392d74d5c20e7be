package com.youdao.homepage.model.home
